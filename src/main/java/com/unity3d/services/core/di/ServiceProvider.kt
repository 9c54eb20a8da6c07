package com.unity3d.services.core.di

object ServiceProvider {
    val registry = ServicesRegistry()
}
