// Stand-in for Minecraft's MatrixStack.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

public class MatrixStack {
    /**
     * Holds only translations; Minecraft's MatrixStack holds full pose and normal matrices.
     */
    private final Deque<double[]> stack = new ArrayDeque<>(Collections.singleton(new double[3]));

    public void func_227860_a_() { stack.push(stack.peek().clone()); }

    public void func_227861_a_(double x, double y, double z) {
        double[] translation = stack.peek();
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public void func_227865_b_() { stack.pop(); }

    public double[] translation() { return stack.peek(); }
}
