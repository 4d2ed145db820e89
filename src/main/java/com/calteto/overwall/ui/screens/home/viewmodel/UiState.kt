/*
 * Loading and Error extend UiState<Nothing>, so covariance lets them fit any UiState<T>.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val throwable: Throwable) : UiState<Nothing>()
}
