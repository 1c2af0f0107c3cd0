/*
 * Exposes a single permission name as a compile-time constant string.
 */
package com.cylevik.deerhunting2017sniper3d;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.gamingbirds.deerhunter.permission.C2D_MESSAGE";
	}
}
