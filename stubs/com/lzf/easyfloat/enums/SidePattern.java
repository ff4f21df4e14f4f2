// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums): which edge a dragged window sticks to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, AUTO_SIDE
}
