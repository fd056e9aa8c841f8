// Stand-in for Minecraft's command source; -Dlevel=N sets its permission level.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public record class_2168(List<class_3222> players) {
	public boolean method_9259(int level) {
		return level <= Integer.getInteger("level", 4);
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcast) {
		System.out.println(feedback.get().getString());
	}
}
