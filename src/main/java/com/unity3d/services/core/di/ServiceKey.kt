/*
 * Identifies a service by name and class; equality compares both, so one class can be registered
 * under several names.
 */
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String = "", val instanceClass: KClass<*>)
