// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", false);

	public void register(Node<S> node) {
		root.then(node);
	}

	public int execute(String input, S source) {
		Node<S> node = root;
		var arguments = new HashMap<String, String>();
		for (String word : input.split(" ")) {
			Node<S> next = null;
			for (Node<S> child : node.children) if (child.argument || child.name.equals(word)) next = child;
			// Throws IllegalArgumentException here, unlike Brigadier, which throws
			// CommandSyntaxException.
			if (next == null || !next.requirement.test(source)) throw new IllegalArgumentException("Unknown command: " + input);
			if (next.argument) arguments.put(next.name, word);
			node = next;
		}
		// A node without a command gives NullPointerException here, where Brigadier throws
		// CommandSyntaxException.
		return node.command.run(new Context<>(source, arguments));
	}

	public static class Node<S> {
		final String name;
		final boolean argument;
		final List<Node<S>> children = new ArrayList<>();
		Command<S> command;
		Predicate<S> requirement = s -> true;

		public Node(String name, boolean argument) {
			this.name = name;
			this.argument = argument;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public Node<S> executes(Command<S> command) {
			this.command = command;
			return this;
		}
	}

	public record Context<S>(S getSource, Map<String, String> arguments) {
	}

	public interface Command<S> {
		int run(Context<S> context);
	}
}
