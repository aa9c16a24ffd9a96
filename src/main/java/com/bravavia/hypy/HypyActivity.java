/*
 * Declares an activity that inherits all behavior from TiRootActivity unchanged.
 */
package com.bravavia.hypy;

import org.appcelerator.titanium.TiRootActivity;

public final class HypyActivity extends TiRootActivity
{
}
