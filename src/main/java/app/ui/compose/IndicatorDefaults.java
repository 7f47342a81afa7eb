/*
 * Renders content inside a composition-local scope with resolved colours and an accumulated
 * elevation, and also computes an elevation-dependent colour. drawIndicator first fills defaulted
 * arguments from the defaults mask. It then adds its elevation to the value read from
 * defaultIndicatorLocal and provides the new total and the content colour to the nested
 * IndicatorContent.
 */
package app.ui.compose;

import aldario.AldaRioProvider;

public abstract class IndicatorDefaults {
    public static final h1.d0_2 defaultIndicatorLocal = h1.b_2.n(new AldaRioProvider(16));

    public static final void drawIndicator(t1.r_2 modifier, a2.s0_2 shape, long color, long contentColor, float elevation, float otherElevation, p1.b_2 content, h1.o_2 composer, int changed, int defaults) {
        // Each bit of defaults replaces one argument: 1 the modifier, 2 the shape, 4 color, 8
        // contentColor, 16 elevation and 32 otherElevation.
        if ((defaults & 1) != 0) {
            modifier = t1.o_2.d;
        }
        if ((defaults & 2) != 0) {
            shape = a2.o0_2.a;
        }
        long resolvedColor = (defaults & 4) != 0 ? ((CipherUtil) ((h1.t_2) composer).k(CheckResult.localContentColor)).color : color;
        // This is resolved after resolvedColor because a defaulted content colour is computed from
        // it.
        long resolvedContentColor = (defaults & 8) != 0 ? CheckResult.resolveContentColor(resolvedColor, composer) : contentColor;
        float elevationValue = (defaults & 16) != 0 ? 0 : elevation;
        float otherElevationValue = (defaults & 32) != 0 ? 0 : otherElevation;
        h1.t_2 composerImpl = (h1.t_2) composer;
        h1.d0_2 local = defaultIndicatorLocal;
        // Elevation nests: if a parent provided 4 and elevation here is 2, children see 6.
        float totalElevation = ((p3.f_2) composerImpl.k(local)).d + elevationValue;
        h1.b_2.b(new h1.u1_2[]{LayerScope.contentColorLocal.a(new a2.x_2(resolvedContentColor)), local.a(new p3.f_2(totalElevation))}, p1.g_2.d(421772006, new IndicatorContent(modifier, shape, resolvedColor, totalElevation, otherElevationValue, content), composerImpl), composerImpl, 56);
    }

    public static final long resolveColorAlpha(long color, float elevation, h1.t_2 composerImpl) {
        CipherUtil cipherUtil = (CipherUtil) composerImpl.k(CheckResult.localContentColor);
        long contentColor = cipherUtil.color;
        boolean enabled = ((Boolean) composerImpl.k(CheckResult.localIndicatorEnabled)).booleanValue();
        // Elevation changes the result only when color equals the local content colour and
        // localIndicatorEnabled is true. At an elevation of 0 the content colour itself is
        // returned.
        if (!a2.x_2.c(color, contentColor) || !enabled) {
            return color;
        }
        if (p3.f_2.a(elevation, 0)) {
            return contentColor;
        }
        // The factor grows with log(elevation + 1). For example, elevation 1 gives (0.693 * 4.5 +
        // 2) / 100, about 0.051.
        return a2.o0_2.j(a2.x_2.b((((float) Math.log(elevation + 1)) * 4.5F + 2.0F) / 100.0F, cipherUtil.alpha), contentColor);
    }
}
