package unnamed

/** What the games screen asks GameViewModelRevamped to do (its dispatchIntent). */
sealed class GameIntent {
    /** The next page of the more-games list. */
    object LoadMoreGamesNextPage : GameIntent()

    /** The more-games list again from page 1 (with the sort and category given beside it). */
    object RefreshMoreGames : GameIntent()

    /** The member's status (the games home page to show). */
    object RefreshUserStatus : GameIntent()

    /** The games the member has started. */
    object LoadContinuePlayingGames : GameIntent()

    /** The games the member looked at lately. */
    object LoadRecentlyViewedGames : GameIntent()
}
