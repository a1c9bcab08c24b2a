// Stand-in for Brigadier's dispatcher, tree nodes and context.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) {
        root.then(command);
    }

    /**
     * Brigadier throws CommandSyntaxException and prefers a matching literal over an argument.
     * This stub throws IllegalArgumentException and takes the first permitted child in
     * registration order.
     */
    public int execute(String command, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        Node<S> node = root;
        for (String word : command.trim().split(" +")) {
            node = node.children.stream().filter(child -> child.requirement.test(source)
                    && (child.type != null || child.name.equals(word))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + word));
            if (node.type != null) context.arguments().put(node.name, Integer.valueOf(word));
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command");
        return node.command.applyAsInt(context);
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {
    }

    public static class Node<S> {
        private final String name;
        private final IntegerArgumentType type;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private ToIntFunction<Context<S>> command;

        public Node(String name, IntegerArgumentType type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }
    }
}
