/*
 * Gson TypeToken subclass that captures ArrayList<Int>, so the generic type is still available at
 * runtime despite erasure.
 */
package com.miralio.android.pa

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ClosedStoriesTypeToken: TypeToken<ArrayList<Int>>()
