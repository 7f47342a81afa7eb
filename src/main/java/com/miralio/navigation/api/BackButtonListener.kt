package com.miralio.navigation.api

/** Listener which fired by back hardware button click in the system */
interface BackButtonListener
