// Stand-in for the game's WorldAccess.
package net.minecraft;

public interface class_1936 extends class_1945, class_4538 {
	void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

	class_5819 method_8409();

	void method_33596(class_1297 entity, class_5712 event, class_2338 pos);
}
