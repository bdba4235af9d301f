// Stand-in for the game's Blocks: those the mod names and what a farm needs, under their minecraft: ids.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(false, true));
	public static final class_2248 field_10340 = register("stone", new class_2248(true, false));
	public static final class_2248 field_10566 = register("dirt", new class_2248(true, false));
	public static final class_2248 field_10219 = register("grass_block", new class_2248(true, false));
	public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(true, false));
	public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(true, false));
	/**
	 * A plain full block here; the game's farmland is shorter than a full block and has a moisture
	 * value from 0 to 7.
	 */
	public static final class_2248 field_10362 = register("farmland", new class_2248(true, false));
	public static final class_2248 field_10382 = register("water", new class_2404());
	public static final class_2248 field_10479 = register("grass", new class_2261(true));
	public static final class_2248 field_10112 = register("fern", new class_2261(true));
	public static final class_2248 field_10214 = register("tall_grass", new class_2320(true));
	public static final class_2248 field_10313 = register("large_fern", new class_2320(true));
	public static final class_2248 field_10182 = register("dandelion", new class_2261(false));
	public static final class_2248 field_10583 = register("sunflower", new class_2320(false));
	public static final class_2248 field_10293 = register("wheat", new class_2302());
	public static final class_2248 field_10609 = register("carrots", new class_2302());
	public static final class_2248 field_9974 = register("nether_wart", new class_2421());
	public static final class_2248 field_16999 = register("sweet_berry_bush", new class_3830());
	public static final class_2248 field_10302 = register("cocoa", new class_2282());
	public static final class_2248 field_9984 = register("pumpkin_stem", new class_2513());
	public static final class_2248 field_10545 = register("melon", new class_2248(true, false));
	public static final class_2248 field_10261 = register("pumpkin", new class_2248(true, false));

	private class_2246() {
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
	}
}
