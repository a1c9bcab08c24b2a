// Stand-in for Brigadier's int argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class IntegerArgumentType {
    public static IntegerArgumentType integer() {
        return new IntegerArgumentType();
    }

    public static int getInteger(CommandDispatcher.Context<?> context, String name) {
        // An unknown name fails here with a NullPointerException, where Brigadier throws
        // IllegalArgumentException.
        return (Integer) context.arguments().get(name);
    }
}
