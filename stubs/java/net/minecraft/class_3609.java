// Stand-in for the game's FlowableFluid.
package net.minecraft;

public class class_3609 extends class_3611 {
}
