/*
 * Callback that derives an int from its argument and stores it with target.k, with kind choosing
 * the derivation: kinds 1 and 2 unbox an Integer, kind 0 takes the high half of a p3.l_2's long
 * field a, and every other kind takes its low half.
 */
package app.composeui;

import app.sync2.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackLambda implements Function1 {
	public final int kind;
	public final g1_2 target;

	public IntCallbackLambda(g1_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				// Stores the high 32 bits of the packed value, only while the state is still 0.
				p3.l_2 packed = (p3.l_2) obj;
				g1_2 state = target;
				if (state.j() == 0) {
					// For a = 0x0000000500000003 the shift yields 5; when j() returns non-zero,
					// this call writes nothing.
					state.k((int) (packed.a >> 32));
				}
				return Unit.INSTANCE;
			}
			case 1: {
				int intValue = ((Integer) obj).intValue();
				target.k(intValue);
				return Unit.INSTANCE;
			}
			case 2: {
				int intValue = ((Integer) obj).intValue();
				target.k(intValue);
				return Unit.INSTANCE;
			}
			case 3: {
				// Low 32 bits of the packed value.
				int value = (int) (((p3.l_2) obj).a & 0xFFFFFFFFL);
				target.k(value);
				return Unit.INSTANCE;
			}
			case 4: {
				int value = (int) (((p3.l_2) obj).a & 0xFFFFFFFFL);
				target.k(value);
				return Unit.INSTANCE;
			}
			case 5: {
				int value = (int) (((p3.l_2) obj).a & 0xFFFFFFFFL);
				target.k(value);
				return Unit.INSTANCE;
			}
			case 6: {
				int value = (int) (((p3.l_2) obj).a & 0xFFFFFFFFL);
				target.k(value);
				return Unit.INSTANCE;
			}
			default: {
				int value = (int) (((p3.l_2) obj).a & 0xFFFFFFFFL);
				target.k(value);
				return Unit.INSTANCE;
			}
		}
	}
}
