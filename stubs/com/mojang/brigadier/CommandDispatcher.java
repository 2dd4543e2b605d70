// brigadier stand-in
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> commands = new HashMap<>();
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		commands.put(node.getLiteral(), node);
		return node;
	}
	public int execute(String input, S source) throws CommandSyntaxException {
		// Only the first word is looked up and the rest ignored, unlike Brigadier, which parses
		// the whole input.
		LiteralCommandNode<S> node = commands.get(input.trim().split(" ")[0]);
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown command: " + input);
		return node.getCommand().run(new CommandContext<>(source));
	}
}
