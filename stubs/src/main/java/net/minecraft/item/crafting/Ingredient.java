// Stand-in for Minecraft 1.16.5: Ingredient, as far as the mod uses it.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0], null);
	private final ItemStack[] field_193371_b;
	/** The tag whose items match, read when tested so that tags loaded later count. */
	@Nullable
	private final ITag<Item> tag;

	private Ingredient(ItemStack[] stacks, @Nullable ITag<Item> tag) {
		this.field_193371_b = stacks;
		this.tag = tag;
	}

	/** getMatchingStacks */
	public ItemStack[] func_193365_a() {
		if (this.tag == null)
			return this.field_193371_b;
		List<ItemStack> stacks = new ArrayList<>();
		// Built anew each call; the real Ingredient fills one array once and returns it.
		for (Item item : this.tag.func_230236_b_())
			stacks.add(new ItemStack(item));
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		// Only the tag decides here, so an empty tag rejects an empty stack, which the real
		// Ingredient then accepts.
		if (this.tag != null)
			return this.tag.func_230235_a_(stack.func_77973_b());
		if (this.field_193371_b.length == 0)
			return stack.func_190926_b();
		for (ItemStack candidate : this.field_193371_b) {
			if (candidate.func_77973_b() == stack.func_77973_b())
				return true;
		}
		return false;
	}

	/** hasNoMatchingItems */
	public boolean func_203189_d() {
		return this.func_193365_a().length == 0;
	}

	/** fromItems */
	public static Ingredient func_199804_a(IItemProvider... items) {
		ItemStack[] stacks = new ItemStack[items.length];
		for (int i = 0; i < items.length; ++i)
			stacks[i] = new ItemStack(items[i]);
		return func_193369_a(stacks);
	}

	/** fromStacks */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		ItemStack[] kept = Arrays.stream(stacks).filter(stack -> !stack.func_190926_b()).toArray(ItemStack[]::new);
		return kept.length == 0 ? field_193370_a : new Ingredient(kept, null);
	}

	/** fromTag */
	public static Ingredient func_199805_a(ITag<Item> tag) {
		return new Ingredient(new ItemStack[0], tag);
	}
}
