// Stand-in for the game's EntityLike.
package net.minecraft;

public interface class_5568 {
	class_2338 method_24515();
}
