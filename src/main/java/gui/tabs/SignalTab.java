/*
 * A tab with no content of its own, keeping only the id, name and save-state flags handled by
 * AbstractTab.
 */
package gui.tabs;

import java.io.File;

public class SignalTab extends AbstractTab {

	private static final long serialVersionUID = -6712809299331571500L;
	
	public SignalTab (String id, String name, boolean isSaved, boolean isNew) {
		super(id, name, isSaved, isNew);
	}
	
	@Override
	public void saveAs(File file) {

	}

	@Override
	public void open(File file) {

	}

}
