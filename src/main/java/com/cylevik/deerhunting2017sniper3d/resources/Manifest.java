/*
 * Holds the same permission name constant as the other Manifest class.
 */
package com.cylevik.deerhunting2017sniper3d.resources;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.gamingbirds.deerhunter.permission.C2D_MESSAGE";
	}
}
