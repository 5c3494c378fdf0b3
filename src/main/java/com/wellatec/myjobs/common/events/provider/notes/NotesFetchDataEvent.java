package com.wellatec.myjobs.common.events.provider.notes;

/**
 * Event which fetches Notes data.
 */
public class NotesFetchDataEvent extends NotesBaseEvent {
}
