package com.example.backpackproblem;

/** Applikáció specifikus konstansokat tároló osztály, */
/** ebben a projektben csak a DEBUG használatos */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
