/*
 * Stand-in for the rule library com.a.a.a, which no registry serves: a rule that the parser b runs
 * on each element whose path is the rule's path. A path is "/a/b/c", where an element in a
 * namespace is written "[namespace URI]name"; attribute names are written the same way.
 */
package com.a.a.a;

public abstract class a {
    final c type;
    final String path;
    final String[] attributes;

    public a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /** ATTRIBUTE rules: the value of attributes[index], null when the element lacks it. */
    public void a(int index, String value, Object userObject) {
    }

    /** TEXT rules: the element's whole text, trimmed, once the element ends. */
    public void a(String text, Object userObject) {
    }

    /** TAG rules: the element starts (true) or ends (false). */
    public void a(boolean start, Object userObject) {
    }
}
