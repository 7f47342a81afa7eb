/*
 * Derives fifteen stored text styles from DefaultStyleHolder.defaultTextStyle during class
 * initialization, each by one u0_2.a call of the same shape. Every call passes the base style,
 * five u_2 constants, fixed zero and null arguments and one shared final int, and only the u_2
 * constants change from call to call.
 */
package app.ui.textstyle;

import app.dispatch5.u0_2;
import app.ui.textstyle.u_2;

public abstract class TextStyles {
    public static final u0_2 largeTitleStyle;
    public static final u0_2 titleStyle;
    public static final u0_2 subtitleStyle;
    public static final u0_2 bodyStyle;
    public static final u0_2 bodyBoldStyle;
    public static final u0_2 captionStyle;
    public static final u0_2 captionBoldStyle;
    public static final u0_2 labelStyle;
    public static final u0_2 buttonStyle;
    public static final u0_2 linkStyle;
    public static final u0_2 overlineStyle;
    public static final u0_2 footnoteStyle;
    public static final u0_2 hintStyle;
    public static final u0_2 errorStyle;
    public static final u0_2 monoStyle;

    static {
        // Reading this field first runs DefaultStyleHolder's static initializer, so the base
        // exists before any call below uses it.
        u0_2 getPlainStyle = DefaultStyleHolder.defaultTextStyle;

        // The five constants for each style form one group of consecutive u_2 names and go in as
        // third, fifth, first, fourth, then second: largeTitleStyle takes a to e as c, e, a, d, b,
        // and titleStyle takes f to j as h, j, f, i, g.
        largeTitleStyle = u0_2.a(getPlainStyle, 0L, u_2.c, u_2.e, u_2.a, u_2.d, null, 0, u_2.b, null, 0, 16645977);

        // Each static final field must be assigned exactly once in this block, so adding a style
        // means adding both a field and a call here.
        titleStyle = u0_2.a(getPlainStyle, 0L, u_2.h, u_2.j, u_2.f, u_2.i, null, 0, u_2.g, null, 0, 16645977);
        subtitleStyle = u0_2.a(getPlainStyle, 0L, u_2.m, u_2.o, u_2.k, u_2.n, null, 0, u_2.l, null, 0, 16645977);
        bodyStyle = u0_2.a(getPlainStyle, 0L, u_2.r, u_2.t, u_2.p, u_2.s, null, 0, u_2.q, null, 0, 16645977);
        bodyBoldStyle = u0_2.a(getPlainStyle, 0L, u_2.w, u_2.y, u_2.u, u_2.x, null, 0, u_2.v, null, 0, 16645977);
        captionStyle = u0_2.a(getPlainStyle, 0L, u_2.B, u_2.D, u_2.z, u_2.C, null, 0, u_2.A, null, 0, 16645977);
        captionBoldStyle = u0_2.a(getPlainStyle, 0L, u_2.G, u_2.I, u_2.E, u_2.H, null, 0, u_2.F, null, 0, 16645977);
        labelStyle = u0_2.a(getPlainStyle, 0L, u_2.L, u_2.N, u_2.J, u_2.M, null, 0, u_2.K, null, 0, 16645977);
        buttonStyle = u0_2.a(getPlainStyle, 0L, u_2.Q, u_2.S, u_2.O, u_2.R, null, 0, u_2.P, null, 0, 16645977);
        linkStyle = u0_2.a(getPlainStyle, 0L, u_2.V, u_2.X, u_2.T, u_2.W, null, 0, u_2.U, null, 0, 16645977);

        // After Z the u_2 names continue as a0, b0 and so on, still five per style and in the same
        // order.
        overlineStyle = u0_2.a(getPlainStyle, 0L, u_2.a0, u_2.c0, u_2.Y, u_2.b0, null, 0, u_2.Z, null, 0, 16645977);
        footnoteStyle = u0_2.a(getPlainStyle, 0L, u_2.f0, u_2.h0, u_2.d0, u_2.g0, null, 0, u_2.e0, null, 0, 16645977);
        hintStyle = u0_2.a(getPlainStyle, 0L, u_2.k0, u_2.m0, u_2.i0, u_2.l0, null, 0, u_2.j0, null, 0, 16645977);
        errorStyle = u0_2.a(getPlainStyle, 0L, u_2.p0, u_2.r0, u_2.n0, u_2.q0, null, 0, u_2.o0, null, 0, 16645977);
        monoStyle = u0_2.a(getPlainStyle, 0L, u_2.u0, u_2.w0, u_2.s0, u_2.v0, null, 0, u_2.t0, null, 0, 16645977);

        // Built but not stored
        u0_2.a(getPlainStyle, 0L, u_2.z0, u_2.B0, u_2.x0, u_2.A0, null, 0, u_2.y0, null, 0, 16645977);
        // These calls run at class load like the stored ones, so a failure inside any of them
        // surfaces as ExceptionInInitializerError on first use of TextStyles.
        u0_2.a(getPlainStyle, 0L, u_2.E0, u_2.G0, u_2.C0, u_2.F0, null, 0, u_2.D0, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.J0, u_2.L0, u_2.H0, u_2.K0, null, 0, u_2.I0, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.O0, u_2.Q0, u_2.M0, u_2.P0, null, 0, u_2.N0, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.T0, u_2.V0, u_2.R0, u_2.U0, null, 0, u_2.S0, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.Y0, u_2.a1, u_2.W0, u_2.Z0, null, 0, u_2.X0, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.d1, u_2.f1, u_2.b1, u_2.e1, null, 0, u_2.c1, null, 0, 16645977);
        // In this group the first name is g1_3 rather than g1, and it still fills the third
        // argument slot.
        u0_2.a(getPlainStyle, 0L, u_2.i1, u_2.k1, u_2.g1_3, u_2.j1, null, 0, u_2.h1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.n1, u_2.p1, u_2.l1, u_2.o1, null, 0, u_2.m1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.s1, u_2.u1, u_2.q1, u_2.t1, null, 0, u_2.r1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.x1, u_2.z1, u_2.v1, u_2.y1, null, 0, u_2.w1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.C1, u_2.E1, u_2.A1, u_2.D1, null, 0, u_2.B1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.H1, u_2.J1, u_2.F1, u_2.I1, null, 0, u_2.G1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.M1, u_2.O1, u_2.K1, u_2.N1, null, 0, u_2.L1, null, 0, 16645977);
        u0_2.a(getPlainStyle, 0L, u_2.R1, u_2.T1, u_2.P1, u_2.S1, null, 0, u_2.Q1, null, 0, 16645977);
    }
}
