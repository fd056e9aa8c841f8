// Stand-in for Minecraft's entity argument.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Context;
import java.util.Collection;

public class class_2186 {
	public static class_2186 method_9308() {
		return new class_2186();
	}

	public static Collection<class_3222> method_9312(Context<class_2168> context, String name) {
		String word = context.arguments().get(name);
		// Only @a or an exact name matches, where Minecraft parses full selectors.
		return context.getSource().players().stream().filter(p -> word.equals("@a") || p.name().equals(word)).toList();
	}
}
