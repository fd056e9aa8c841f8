// Stand-in for Minecraft's command source.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public record class_2168(List<class_3222> players) {
	public void method_9226(Supplier<class_2561> feedback, boolean broadcast) {
		System.out.println(feedback.get().getString());
	}
}
