/*
 * An empty public class with no fields, methods or declared constructor.
 */
package com.daltalor.studio.paintorcore.placeholder;

public class Placeholder
{
}
