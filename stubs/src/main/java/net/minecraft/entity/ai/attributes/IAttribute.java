// Stand-in for the game: an entity attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {

	private final double defaultValue;

	public IAttribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double func_111126_e() {
		return this.defaultValue;
	}

}
