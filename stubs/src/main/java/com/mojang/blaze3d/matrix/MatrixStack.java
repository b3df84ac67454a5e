// Stand-in for Minecraft 1.16.5: MatrixStack, as far as the mod uses it.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/**
 * A stack of 4x4 transforms. Push copies the top, pop drops it, and translate, scale and rotate
 * multiply the top on the right, as the real stack does. Nothing is drawn with it.
 */
public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.add(new Entry());
	}

	public void func_227861_a_(double x, double y, double z) {
		Entry e = stack.getLast();
		e.multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
	}

	public void func_227862_a_(float x, float y, float z) {
		Entry e = stack.getLast();
		e.multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	public void func_227863_a_(Quaternion quaternion) {
		float x = quaternion.func_195889_a();
		float y = quaternion.func_195891_b();
		float z = quaternion.func_195893_c();
		float w = quaternion.func_195894_d();
		float xx = 2 * x * x, yy = 2 * y * y, zz = 2 * z * z;
		float xy = x * y, yz = y * z, zx = z * x, xw = x * w, yw = y * w, zw = z * w;
		stack.getLast().multiply(new float[] {
				1 - yy - zz, 2 * (xy - zw), 2 * (zx + yw), 0,
				2 * (xy + zw), 1 - zz - xx, 2 * (yz - xw), 0,
				2 * (zx - yw), 2 * (yz + xw), 1 - xx - yy, 0,
				0, 0, 0, 1});
	}

	public void func_227860_a_() {
		stack.addLast(new Entry(stack.getLast()));
	}

	/**
	 * Popping the only entry throws here; Minecraft's stack removes it without a check.
	 */
	public void func_227865_b_() {
		if (stack.size() <= 1)
			throw new IllegalStateException("MatrixStack pop without matching push");
		stack.removeLast();
	}

	public MatrixStack.Entry func_227866_c_() {
		return stack.getLast();
	}

	public boolean func_227867_d_() {
		return stack.size() == 1;
	}

	/**
	 * Stand-in accessor: how many entries are on the stack (1 when balanced).
	 */
	public int depth() {
		return stack.size();
	}

	/**
	 * One transform, kept as a row-major 4x4 matrix.
	 */
	public static final class Entry {
		/**
		 * Minecraft's entries also hold a normal matrix; these keep only the pose.
		 */
		private final float[] m;

		Entry() {
			m = new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
		}

		Entry(Entry other) {
			m = other.m.clone();
		}

		void multiply(float[] r) {
			float[] out = new float[16];
			for (int i = 0; i < 4; i++)
				for (int j = 0; j < 4; j++) {
					float s = 0;
					for (int k = 0; k < 4; k++)
						s += m[i * 4 + k] * r[k * 4 + j];
					out[i * 4 + j] = s;
				}
			System.arraycopy(out, 0, m, 0, 16);
		}

		/**
		 * Stand-in accessor: a copy of the row-major matrix.
		 */
		public float[] values() {
			return m.clone();
		}

		/**
		 * Stand-in accessor: where the point (x, y, z) lands under this transform.
		 */
		public double[] transform(double x, double y, double z) {
			return new double[] {
					m[0] * x + m[1] * y + m[2] * z + m[3],
					m[4] * x + m[5] * y + m[6] * z + m[7],
					m[8] * x + m[9] * y + m[10] * z + m[11]};
		}
	}
}
