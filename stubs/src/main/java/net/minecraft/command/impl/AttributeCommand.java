// Stand-in for Minecraft 1.16.5: AttributeCommand, /attribute <target> <attribute> get|base get|base set <value>.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class AttributeCommand {
	private static final DynamicCommandExceptionType field_240995_a_ = new DynamicCommandExceptionType(
			entity -> new LiteralMessage(entity + " is not a valid entity for this command"));
	private static final Dynamic2CommandExceptionType field_240996_b_ = new Dynamic2CommandExceptionType(
			(entity, attribute) -> new LiteralMessage("Entity " + entity + " has no attribute " + attribute));

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Only get, base get and base set exist here. Minecraft's /attribute also has the modifier
		// add, remove and value get branches.
		dispatcher.register(Commands.func_197057_a("attribute").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.then(Commands.func_197056_a("attribute", ResourceLocationArgument.func_197197_a())
								.then(Commands.func_197057_a("get")
										.executes(context -> getValue(context.getSource(), EntityArgument.func_197088_a(context, "target"),
												ResourceLocationArgument.func_197195_e(context, "attribute"), ResourceLocationArgument.func_239094_d_(context, "attribute"),
												1.0D))
										.then(Commands.func_197056_a("scale", DoubleArgumentType.doubleArg())
												.executes(context -> getValue(context.getSource(), EntityArgument.func_197088_a(context, "target"),
														ResourceLocationArgument.func_197195_e(context, "attribute"),
														ResourceLocationArgument.func_239094_d_(context, "attribute"), DoubleArgumentType.getDouble(context, "scale")))))
								.then(Commands.func_197057_a("base")
										.then(Commands.func_197057_a("set").then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg())
												.executes(context -> setBase(context.getSource(), EntityArgument.func_197088_a(context, "target"),
														ResourceLocationArgument.func_197195_e(context, "attribute"),
														ResourceLocationArgument.func_239094_d_(context, "attribute"), DoubleArgumentType.getDouble(context, "value")))))
										.then(Commands.func_197057_a("get")
												.executes(context -> getBase(context.getSource(), EntityArgument.func_197088_a(context, "target"),
														ResourceLocationArgument.func_197195_e(context, "attribute"),
														ResourceLocationArgument.func_239094_d_(context, "attribute"), 1.0D))
												.then(Commands.func_197056_a("scale", DoubleArgumentType.doubleArg())
														.executes(context -> getBase(context.getSource(), EntityArgument.func_197088_a(context, "target"),
																ResourceLocationArgument.func_197195_e(context, "attribute"),
																ResourceLocationArgument.func_239094_d_(context, "attribute"),
																DoubleArgumentType.getDouble(context, "scale")))))))));
	}

	private static ModifiableAttributeInstance getInstance(Entity entity, ResourceLocation id, Attribute attribute) throws CommandSyntaxException {
		if (!(entity instanceof LivingEntity)) {
			throw field_240995_a_.create(entity.func_200200_C_().getString());
		}
		ModifiableAttributeInstance instance = ((LivingEntity) entity).func_110148_a(attribute);
		if (instance == null) {
			throw field_240996_b_.create(entity.func_200200_C_().getString(), id);
		}
		return instance;
	}

	private static int getValue(CommandSource source, Entity entity, ResourceLocation id, Attribute attribute, double scale) throws CommandSyntaxException {
		double value = getInstance(entity, id, attribute).func_111126_e();
		// Messages and the no-attribute error name the attribute by its id here. Minecraft names
		// it by its translated description.
		source.func_197030_a(new StringTextComponent("Value of attribute " + id + " for entity " + entity.func_200200_C_().getString() + " is " + value),
				false);
		return (int) (value * scale);
	}

	private static int getBase(CommandSource source, Entity entity, ResourceLocation id, Attribute attribute, double scale) throws CommandSyntaxException {
		double value = getInstance(entity, id, attribute).func_111125_b();
		source.func_197030_a(
				new StringTextComponent("Base value of attribute " + id + " for entity " + entity.func_200200_C_().getString() + " is " + value), false);
		return (int) (value * scale);
	}

	private static int setBase(CommandSource source, Entity entity, ResourceLocation id, Attribute attribute, double value) throws CommandSyntaxException {
		getInstance(entity, id, attribute).func_111128_a(value);
		source.func_197030_a(
				new StringTextComponent("Base value for attribute " + id + " for entity " + entity.func_200200_C_().getString() + " set to " + value), true);
		return 1;
	}
}
