/*
 * Stand-in for the rule library com.a.a.a, which no registry serves: the kinds of rule.
 * ATTRIBUTE rules hear the listed attributes of an element, TEXT rules its whole text, TAG rules
 * its start and end.
 */
package com.a.a.a;

public enum c {
    ATTRIBUTE,
    TEXT,
    TAG
}
