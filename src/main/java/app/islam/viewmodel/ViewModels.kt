package app.islam.viewmodel

/** The screens' names for the content view models. */
typealias HistoryViewModel = auth.BookList
typealias KnowledgeViewModel = auth.PlaybackController
typealias WorshipViewModel = auth.PrayerListState
typealias NamesViewModel = auth.PrayerListState
typealias AqidaViewModel = auth.PlaybackController
typealias CompanionsViewModel = auth.BookList
