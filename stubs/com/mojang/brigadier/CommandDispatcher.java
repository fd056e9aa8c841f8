// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", false);

	public void register(Node<S> node) {
		root.then(node);
	}

	public int execute(String input, S source) {
		Node<S> node = root;
		Map<String, String> arguments = new HashMap<>();
		for (String word : input.split(" ")) {
			Node<S> next = null;
			for (Node<S> child : node.children) if (child.argument || child.name.equals(word)) next = child;
			if (next == null) throw new IllegalArgumentException("Unknown command: " + input);
			if (next.argument) arguments.put(next.name, word);
			node = next;
		}
		return node.command.run(new Context<>(source, arguments));
	}

	public static class Node<S> {
		final String name;
		final boolean argument;
		final List<Node<S>> children = new ArrayList<>();
		Command<S> command;

		public Node(String name, boolean argument) {
			this.name = name;
			this.argument = argument;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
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
