// Stand-in for Essentials' User.
package com.earth2me.essentials;

public class User {
}
