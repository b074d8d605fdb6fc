/*
 * Empty FileProvider subclass that gives the app its own provider class.
 */
package com.rh.fund;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
