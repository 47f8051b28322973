/*
 * A concrete subclass of BaseViewModel that adds no members.
 */
package app.data.sync

import app.viewmodel2.BaseViewModel

class DefaultBase : BaseViewModel()
