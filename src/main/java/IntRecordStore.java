/*
 * Keeps an int array in a record store as one decimal string per record, with records numbered
 * from 1. Each read or write opens the store, refreshes the record count and closes it again.
 */
import javax.microedition.rms.RecordStore;

public final class IntRecordStore {
	private RecordStore store;
	private int maxRecords;
	/**
	 * Set from the store on each open().
	 */
	private int recordCount;
	private String storeName;

	public IntRecordStore(String name, int maxRecords) {
		this.storeName = name;
		this.maxRecords = maxRecords;
	}

	private void open() {
		try {
			store = RecordStore.openRecordStore(storeName, true);
			recordCount = store.getNumRecords();
		} catch (Exception e) {
		}
	}

	private void close() {
		try {
			store.closeRecordStore();
			store = null;
		} catch (Exception e) {
		}
	}

	/**
	 * Element i goes to record i + 1, and write results are ignored.
	 */
	public final void saveInts(int[] ints) {
		for (int i = 0; i < ints.length; i++) {
			writeString(String.valueOf(ints[i]), i + 1);
		}
	}

	public final int[] loadInts() {
		int[] value = new int[getRecordCount()];
		for (int i = 0; i < value.length; i++) {
			value[i] = Integer.parseInt(readString(i + 1));
		}
		return value;
	}

	public final String writeString(String value, int recordId) {
		return writeBytes(value.getBytes(), recordId);
	}

	// Returns "T" on success and "F" on failure
	private String writeBytes(byte[] b, int recordId) {
		if (recordId > maxRecords)
			return "F";
		try {
			open();
			// Any id past the current count appends one record: with 2 records, writing id 5 adds
			// a third.
			if (recordId > recordCount) {
				store.addRecord(b, 0, b.length);
				recordCount++;
			} else
				store.setRecord(recordId, b, 0, b.length);
		} catch (Exception ex) {
			return "F";
		} finally {
			close();
		}
		return "T";
	}

	public final String readString(int recordId) {
		try {
			open();
			// Ids above maxRecords are clamped to it, and any failure yields an empty string.
			return new String(store.getRecord(Math.min(recordId, maxRecords)));
		} catch (Exception ex) {
			return "";
		} finally {
			close();
		}
	}

	public final int getRecordCount() {
		// Opening reloads recordCount from the store.
		open();
		close();
		return recordCount;
	}
}
