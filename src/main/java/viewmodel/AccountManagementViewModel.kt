package viewmodel

import ui.base.BaseViewModel

/** The account screen's model: it reads everything it shows from session.UserSession. */
class AccountManagementViewModel : BaseViewModel()
