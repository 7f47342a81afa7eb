/*
 * List item renderer called with a scope, an index, a composer and a changed mask: it reads
 * items[index] as an InputFieldState and emits OrderComposablesKt.OrderLevelsRow with a modifier
 * built from t1.o_2.d, the item, itemContent and onItemClick. The two kinds run the same steps and
 * differ only in the number passed to X.
 */
package app.composeui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.actions.InputFieldState;

import ui.order.form.OrderComposablesKt;

public final class ListItemLambda implements iz1.o_2 {
	public final int kind;
	public final List items;
	public final Function1 itemContent;
	public final Function1 onItemClick;

	public ListItemLambda(List items, Function1 itemContent, Function1 onItemClick, int kind) {
		this.kind = kind;
		this.items = items;
		this.itemContent = itemContent;
		this.onItemClick = onItemClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (this.kind) {
			case 0: {
				i0.d_2 scope = (i0.d_2) obj;
				int i = ((Number) obj2).intValue();
				h1.o_2 composer = (h1.o_2) obj3;
				int flags = ((Number) obj4).intValue();
				int changed = flags;
				// Bits 6 and 48 are filled only when the caller left them clear: 4 or 2 from
				// g(scope), then 32 or 16 from e(i).
				if ((flags & 6) == 0) {
					changed = flags | (((h1.t_2) composer).g(scope) ? 4 : 2);
				}
				if ((flags & 48) == 0) {
					changed |= ((h1.t_2) composer).e(i) ? 32 : 16;
				}
				// 147 masks bits 1, 2, 16 and 128, and needsCheck is false only when the result is
				// 146: incoming 128 with g and e both false gives 146, while incoming 0 with g
				// true and e false gives 20, so true.
				boolean needsCheck = (changed & 147) != 146;
				int group = changed & 1;
				h1.t_2 impl = (h1.t_2) composer;
				if (impl.O(group, needsCheck)) {
					// An index outside the list throws IndexOutOfBoundsException, and an element
					// that is not an InputFieldState throws ClassCastException.
					InputFieldState inputState = (InputFieldState) this.items.get(i);
					impl.X(-1707230485);
					t1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(t1.o_2.d, 16, 0.0f, 2);
					Function1 onItemClickFn = this.onItemClick;
					OrderComposablesKt.OrderLevelsRow(modifier, inputState, this.itemContent, onItemClickFn, impl, 6);
					impl.q(false);
				} else {
					impl.R();
				}
				return Unit.INSTANCE;
			}
			default: {
				i0.d_2 scope = (i0.d_2) obj;
				int i = ((Number) obj2).intValue();
				h1.o_2 composer = (h1.o_2) obj3;
				int flags = ((Number) obj4).intValue();
				int changed = flags;
				if ((flags & 6) == 0) {
					changed = flags | (((h1.t_2) composer).g(scope) ? 4 : 2);
				}
				if ((flags & 48) == 0) {
					changed |= ((h1.t_2) composer).e(i) ? 32 : 16;
				}
				boolean needsCheck = (changed & 147) != 146;
				int group = changed & 1;
				h1.t_2 impl = (h1.t_2) composer;
				if (impl.O(group, needsCheck)) {
					InputFieldState inputState = (InputFieldState) this.items.get(i);
					impl.X(1843094975);
					t1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(t1.o_2.d, 16, 0.0f, 2);
					Function1 onItemClickFn = this.onItemClick;
					OrderComposablesKt.OrderLevelsRow(modifier, inputState, this.itemContent, onItemClickFn, impl, 6);
					impl.q(false);
				} else {
					impl.R();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
