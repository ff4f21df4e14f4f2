/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lanrenia.xiyuApp;

public class DataBindingTriggerClass {
}
