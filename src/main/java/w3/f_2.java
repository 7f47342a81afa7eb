/*
 * Keeps a value h, an index e and a set of b_2 references in array l, counted by m. Registration
 * adds a reference at most once, and removal keeps the rest in order. Both d and e call back every
 * registered reference before emptying the set, and c resets the fields for reuse. Ordering and
 * toString use e alone.
 */
package w3;

import java.util.Arrays;

public final class f_2 implements Comparable {
	public boolean d;
	public float h;
	/**
	 * e and f start at -1; compareTo subtracts e values, so e of 3 against e of 7 gives -4.
	 */
	public int e = -1;
	public int f = -1;
	public int g = 0;
	public boolean i = false;
	public final float[] j = new float[9];
	public final float[] k = new float[9];
	public b_2[] l = new b_2[16];
	public int m = 0;
	public int n = 0;
	public int o;

	public f_2(int type) {
		this.o = type;
	}

	// Registers the row once, doubling l when it is full.
	public final void a(b_2 row) {
		for (int index = 0; index < this.m; index = index + 1) {
			if (this.l[index] == row) {
				return;
			}
		}
		b_2[] rows = this.l;
		int length = rows.length;
		int count = this.m;
		// With 16 stored, adding a 17th new reference first copies l into a 32-slot array.
		if (count >= length) {
			this.l = Arrays.copyOf(rows, rows.length * 2);
		}
		b_2[] grown = this.l;
		int last = this.m;
		grown[last] = row;
		this.m = last + 1;
	}

	// Removes the row, shifting the later entries down.
	public final void b(b_2 row) {
		int count = this.m;
		for (int index = 0; index < count; index = index + 1) {
			if (this.l[index] == row) {
				// index doubles as the shift cursor; afterwards slot m-1 still holds the old last
				// reference but lies outside the counted range. A reference that is not present
				// leaves everything unchanged.
				while (index < count - 1) {
					b_2[] rows = this.l;
					int next = index + 1;
					rows[index] = rows[next];
					index = next;
				}
				this.m = this.m - 1;
				return;
			}
		}
	}

	public final void c() {
		this.o = 5;
		this.g = 0;
		this.e = -1;
		this.f = -1;
		this.h = 0.0f;
		this.i = false;
		int count = this.m;
		for (int index = 0; index < count; index = index + 1) {
			this.l[index] = null;
		}
		this.m = 0;
		this.n = 0;
		this.d = false;
		Arrays.fill(this.k, 0.0f);
	}

	@Override
	public final int compareTo(Object obj) {
		return this.e - ((f_2) obj).e;
	}

	// Fixes the value and notifies every registered row, then clears the rows.
	public final void d(c_2 system, float value) {
		this.h = value;
		this.i = true;
		int count = this.m;
		this.f = -1;
		// The loop runs count times, the number present at the start, after f has been reset; m
		// drops to 0 only after all callbacks.
		for (int index = 0; index < count; index = index + 1) {
			this.l[index].h(system, this, false);
		}
		this.m = 0;
	}

	public final void e(c_2 system, b_2 row) {
		int count = this.m;
		for (int index = 0; index < count; index = index + 1) {
			this.l[index].i(system, row, false);
		}
		this.m = 0;
	}

	@Override
	public final String toString() {
		return "" + this.e;
	}
}
