// Stand-in for the com.rkam.swiperefreshlayout module's JavaScript bindings.
package com.rkam.swiperefreshlayout;

public class SwiperefreshlayoutBootstrap
{
}
