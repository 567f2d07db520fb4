package app.core

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models that keep their state in flows and live events; work they launch
 * in viewModelScope ends when the screen's view model is cleared.
 */
abstract class BaseViewModel : ViewModel()
