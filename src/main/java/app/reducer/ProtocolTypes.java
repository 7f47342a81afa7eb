/*
 * Holds fifteen shared Factory constants, type3 through type17, each built with the integer that
 * ends its own name, from 3 up to 17.
 */
package app.reducer;

import app.di.factory.Factory;

/**
 * Declared abstract with no instance members; every Factory here is created once, when the class
 * is first initialized, and is then shared by all readers.
 */
public abstract class ProtocolTypes {
  final public static Factory type3 = new Factory(3);
  final public static Factory type4 = new Factory(4);
  final public static Factory type5 = new Factory(5);
  final public static Factory type6 = new Factory(6);
  final public static Factory type7 = new Factory(7);
  final public static Factory type8 = new Factory(8);
  final public static Factory type9 = new Factory(9);
  final public static Factory type10 = new Factory(10);
  final public static Factory type11 = new Factory(11);
  final public static Factory type12 = new Factory(12);
  final public static Factory type13 = new Factory(13);
  final public static Factory type14 = new Factory(14);
  final public static Factory type15 = new Factory(15);
  final public static Factory type16 = new Factory(16);
  final public static Factory type17 = new Factory(17);
}
