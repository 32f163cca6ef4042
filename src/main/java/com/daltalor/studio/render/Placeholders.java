/*
 * Declares an empty final class that has no members or behavior.
 */
package com.daltalor.studio.render;

public final class Placeholders
{
}
