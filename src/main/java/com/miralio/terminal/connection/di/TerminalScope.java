package com.miralio.terminal.connection.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * RUNTIME retention keeps the annotation readable by reflection. Bindings with this scope share
 * one instance per component that declares it.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TerminalScope {}
