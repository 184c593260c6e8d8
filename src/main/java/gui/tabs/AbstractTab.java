package gui.tabs;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JPanel;

/**
 * Base for editor tabs. It holds an id, a display name and save/new flags; subclasses read and
 * write their content.
 */
public abstract class AbstractTab extends JPanel {

	private static final long serialVersionUID = -3367758626537245778L;

	private String id;
	private String name;
	
	// save status
	private boolean isSaved;
	
	// new only applies when isSaved is false
	private boolean isNew;
	
	public AbstractTab(String id, String name, boolean isSaved, boolean isNew) {
		super(new BorderLayout());

		this.id = id;
		// The name is copied, so a null name fails here. setName stores its argument as is.
		this.name = new String(name);
		this.isNew = isNew;
		this.isSaved = isSaved;
	}

	public String getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setSaved(boolean val) {
		this.isSaved = val;
	}
	
	/**
	 * return true if the file is saved or is a read-only file (that does not need to be saved)
	 */
	public boolean isSaved() {
		return this.isSaved;
	}
	
	/**
	 * return true if this is a new file (that has never been saved).
	 * This method is meaningful only when isSaved() returns false. If the file
	 * is saved then this method's return value must be ignored
	 */
	public boolean isNew() {
		return this.isNew;
	}
	
	public boolean setNew(boolean val) {
		// Returns the value just assigned.
		return this.isNew = val;
	}
	
	/* -----------------------------------------------
	 * Implement actual save and open on the tab
	 * ----------------------------------------------- */
	/**
	 * Save the tab content onto
	 * the file specified as parameter
	 * @param file
	 */
	public abstract void saveAs (File file);
	
	/**
	 * Read a tab content from
	 * a file specified as parameter
	 * @param file
	 */
	public abstract void open (File file);

}
