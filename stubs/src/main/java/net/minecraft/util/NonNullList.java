// Stand-in for Minecraft 1.16.5: NonNullList, as far as the mod uses it.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import java.util.Objects;

/** A list that holds no null; a list made with a size is filled with a default element. */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> field_191198_a;
	private final E field_191199_b;

	/** create: an empty growable list */
	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	/** withSize: a fixed-size list filled with the fill element */
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Objects.requireNonNull(fill);
		Object[] aobject = new Object[size];
		Arrays.fill(aobject, fill);
		@SuppressWarnings("unchecked")
		List<E> list = (List<E>) Arrays.asList(aobject);
		return new NonNullList<>(list, fill);
	}

	/** from: a fixed-size list of the elements, with a default element */
	@SafeVarargs
	public static <E> NonNullList<E> func_193580_a(E defaultElement, E... elements) {
		return new NonNullList<>(Arrays.asList(elements), defaultElement);
	}

	protected NonNullList(List<E> delegateIn, @Nullable E listType) {
		this.field_191198_a = delegateIn;
		this.field_191199_b = listType;
	}

	@Override
	public E get(int index) {
		return this.field_191198_a.get(index);
	}

	@Override
	public E set(int index, E element) {
		Objects.requireNonNull(element);
		return this.field_191198_a.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		Objects.requireNonNull(element);
		this.field_191198_a.add(index, element);
	}

	@Override
	public E remove(int index) {
		return this.field_191198_a.remove(index);
	}

	@Override
	public int size() {
		return this.field_191198_a.size();
	}

	@Override
	public void clear() {
		if (this.field_191199_b == null) {
			super.clear();
		} else {
			for (int i = 0; i < this.size(); ++i)
				this.set(i, this.field_191199_b);
		}
	}
}
