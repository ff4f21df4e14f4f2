// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums): where a float window shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
