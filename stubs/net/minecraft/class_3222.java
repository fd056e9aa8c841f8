// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.UUID;

public record class_3222(String name, UUID method_5667) {
	public class_2561 method_5476() {
		return class_2561.method_43470(name);
	}
}
