/*
 * Turns an XML file into two in-memory results: a list of attribute maps (contactData) and one
 * string map (mainDialog). getContactData and getMainDialogData return their collection if it is
 * non-empty; otherwise they call ActivityHelper.parseFile with the stored path and then return it,
 * holding the instance lock throughout. parseXMLFile opens the file, builds a DOM, fetches two
 * element groups by tag name and passes each to ActivityHelper.processNodes. node() walks such a
 * group, clearing and refilling the collections according to a parent attribute value. The static
 * accessors return a field or helper result when their state check passes, and null otherwise.
 */
package com.vellarex.dialog;

import com.welvavan.beijuge.BeijugeCrypto;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

public class XMLHelper {

	/**
	 * The getters read this path back through ConfigGate.pathOf(this) when they need to parse.
	 */
	private String xmlFilePath;
	private Map<String, String> mainDialog;
	/**
	 * Created empty in the constructor and filled in place, so parsing clears and refills it
	 * instead of replacing the list.
	 */
	private List<Map<String,String>> contactData;
	
	private static final short[] encodedData=new short[]{2459,	2455,	2454,	2444,	2457,	2459,	2444,	2460,	2449,	2457,	2452,	2455,	2463,	509,	497,	505,	510,	500,	505,	497,	508,	511,	503,	2823,	2827,	2826,	2832,	2821,	2823,	2832,	2816,	2829,	2821,	2824,	2827,	2819,	2709,	2713,	2705,	2710,	2716,	2705,	2713,	2708,	2711,	2719,	603,	599,	598,	588,	601,	603,	588,	604,	593,	601,	596,	599,	607,	2964,	2968,	2960,	2967,	2973,	2960,	2968,	2965,	2966,	2974,	1723,	1719,	1727,	1720,	1714,	1727,	1719,	1722,	1721,	1713,	2797,	2785,	2784,	2810,	2799,	2797,	2810,	2794,	2791,	2799,	2786,	2785,	2793};

	public XMLHelper(String xmlFilePath){
		this.xmlFilePath=xmlFilePath;
		mainDialog=new HashMap<String,String>();
		contactData=new ArrayList<Map<String,String>>();
		if(DebugSwitches.debugLevel()<=0){
			Long l=Long.decode(DebugSwitches.decryptString("Vx4P5sJTm7pbqT"));
			System.out.println(l);
		}
	}

	public static short[] encodedDataOrNull(){
		return ConfigGate.configMode()<0?defaultShortTable():null;
	}

	public static short[] shortTableOrNull(){
		return ActivityHelper.activityLevel()<0?DialogHelper.shortTable():null;
	}
	public static short[] defaultShortTable(){
		// The table is shared by all instances; encodedDataOrNull reaches it only when
		// configMode() and then activityState() are both negative.
		return ActivityHelper.activityState()<0?encodedData:null;
	}

	/**
	 * owner is cast to XMLHelper once the check passes, so any other type throws
	 * ClassCastException.
	 */
	public static List contactDataOf(Object owner){
		return ActivityHelper.activityState()<=0?((XMLHelper)owner).contactData:null;
	}

	/**
	 * Emptiness is the only test. A file that yields no contacts is therefore parsed again on
	 * every call, and a filled list is never refreshed from the file.
	 */
	public List<Map<String, String>> getContactData() {
		synchronized (this) {
			if(ConfigGate.sizeOf(ConfigGate.contactsOf(this))> 0){
				return ConfigGate.contactsOf(this);
			}else{
				ActivityHelper.parseFile(this,ConfigGate.pathOf(this));
				return ConfigGate.contactsOf(this);
			}
		}
	}
	public static List contactListAlt(Object owner){
		return ConfigGate.configStatus()<=0?contactDataOf((XMLHelper)owner):null;
	}
	public static List contactListOrNull(Object owner){
		return ConfigGate.configFlag()>=0?DialogHelper.contactListOf((XMLHelper)owner):null;
	}
	
	public static Map mainDialogMap(Object owner){
		return ConfigGate.configState()<0?((XMLHelper)owner).mainDialog:null;
	}

	/**
	 * This works the same way as getContactData but keys on the dialog map. Both lock on this, so
	 * a parse started by one getter finishes before the other getter reads.
	 */
	public Map<String, String> getMainDialogData(){
		synchronized(this)			{
			if (ActivityHelper.mapSize(BeijugeCrypto.dialogMapOf(this)) > 0) {
				return BeijugeCrypto.dialogMapOf(this);
			} else {
				ActivityHelper.parseFile(this,ConfigGate.pathOf(this));
				return BeijugeCrypto.dialogMapOf(this);
			}
		}
	}

	/**
	 * Both decode helpers forward owner as a short[] with offset, length and stride. They differ
	 * in the ActivityHelper method called and in whether activityFlag() of zero passes (<0 here,
	 * <=0 below).
	 */
	public static String decodeShortsAt(Object owner, int offset, int length, int stride){
		return ActivityHelper.activityFlag()<0?ActivityHelper.decode((short[])owner,offset,length,stride):null;
	}
	public static String decodeShortsAlt(Object owner, int offset, int length, int stride){
		return ActivityHelper.activityFlag()<=0?ActivityHelper.decodeRange((short[])owner,offset,length,stride):null;
	}

	public static Map mainDialogAlt(Object owner){
		return ConfigGate.configFlag()>=0?ActivityHelper.mainDialogOf((XMLHelper)owner):null;
	}
	public static Map mainDialogOrNull(Object owner){
		return ConfigGate.configLevel()>=0?mainDialogMap((XMLHelper)owner):null;
	}

	public static String xmlPathOf(Object owner){
		return ConfigGate.configState()<=0?((XMLHelper)owner).xmlFilePath:null;
	}
	public static String xmlPathFromCrypto(Object owner){
		return BeijugeCrypto.cryptoMode()>=0?BeijugeCrypto.filePathOf((XMLHelper)owner):null;
	}
	public static String xmlPathOrNull(Object owner){
		return ConfigGate.configMode()<=0?xmlPathOf((XMLHelper)owner):null;
	}

	/**
	 * The stream opens before the parse try block, so finally always has a non-null stream to
	 * close. If the file is missing, the error is printed and the method returns with both
	 * collections untouched. Any parse failure is logged and not rethrown, so the caller cannot
	 * tell success from failure.
	 */
	public void parseXMLFile(String xmlFileName) {
		
		InputStream is = null;
		try {
			is = new FileInputStream(xmlFileName);
		} catch (FileNotFoundException e) {
			ActivityHelper.printError(e);
			return;
		}
        DocumentBuilderFactory dbf = BeijugeCrypto.newDocumentBuilderFactory();
        try
        {
            DocumentBuilder db = BeijugeCrypto.newDocumentBuilder(dbf);
            Document doc = DialogHelper.parseStream(db, is);
            // The two tag names come from different table segments (offset 69, length 10, and
            // offset 79, length 13). The first group is processed before the second.
            NodeList contactList = ConfigGate.elementsByTag(doc, DialogHelper.decodeSegment(ConfigGate.encodedTable(), 69, 10, 1750));
            NodeList dialognodes = ConfigGate.elementsByTag(doc, ConfigGate.decodeChars(ConfigGate.encodedTable(), 79, 13, 2702));
            ActivityHelper.processNodes(this, contactList);
            ActivityHelper.processNodes(this, dialognodes);
        }
		catch(Exception e){
			BeijugeCrypto.logError(e);
		}
		finally {
			try {
				is.close();
			} catch (IOException e) {
				BeijugeCrypto.logError(e);
			}
		}
	}

    // Sorts child elements into contactData or mainDialog, depending on an attribute value of their parent.
    public void node(NodeList list)
    {
        // Declared outside the element loop, so an element with no attributes keeps the previous
        // element's value. If no marker matches, the value stays at the element's last attribute
        // value.
        String nodeType = (String)null;
        for(int i = 0; i < DialogHelper.lengthOf(list); i++) {
            NamedNodeMap map = DialogHelper.attributesOf(ActivityHelper.itemAt(list, i));
            for(int j=0; j<ActivityHelper.attributeCount(map); j++) {
                nodeType = BeijugeCrypto.nodeValueOf(ConfigGate.attributeAt(map, j));
                // On the first marker, the contact list is cleared and the attribute scan stops,
                // so nodeType keeps the marker for the child loop. On the second marker, the
                // dialog map is cleared instead.
                if (DialogHelper.textEquals(ConfigGate.decodeChars(ConfigGate.encodedTable(), 0, 13, 2552), nodeType))
                {
                    DialogHelper.clearList(ConfigGate.contactsOf(this));
                    break;
                }
                if (DialogHelper.textEquals(DialogHelper.decodeSegment(ConfigGate.encodedTable(), 13, 10, 400), nodeType))
                {
                    ActivityHelper.clearMap(BeijugeCrypto.dialogMapOf(this));
                    break;
                }
            }

            NodeList list1 = BeijugeCrypto.childNodesOf(ActivityHelper.itemAt(list, i));
            for(int k1=0; k1<DialogHelper.lengthOf(list1); k1++)
            {
                // Type 1 is the DOM element node type, so text, comment and other children are
                // skipped.
                if(DialogHelper.nodeTypeOf(ActivityHelper.itemAt(list1, k1)) == 1)
                {
                    NamedNodeMap map1 = DialogHelper.attributesOf(ActivityHelper.itemAt(list1, k1));
                    HashMap map3 = new HashMap();

                    for(int l1=0; l1<ActivityHelper.attributeCount(map1); l1++)
                    {
                        // Copies every attribute of the child into a fresh map: the attribute name
                        // as key and the trimmed value as value.
                        ActivityHelper.putEntry(map3, ActivityHelper.nodeNameOf(ConfigGate.attributeAt(map1, l1)), DialogHelper.trimText(BeijugeCrypto.nodeValueOf(ConfigGate.attributeAt(map1, l1))));
                    }

                    // Empty attribute maps are skipped. A matching map is appended as its own list
                    // entry for contacts, but merged into the single dialog map.
                    if(DialogHelper.textEquals(DialogHelper.decodeSegment(ConfigGate.encodedTable(), 23, 13, 2916), nodeType) && ActivityHelper.mapSize(map3) > 0)
                        DialogHelper.addEntry(ConfigGate.contactsOf(this), map3);
                    if(DialogHelper.textEquals(ConfigGate.decodeChars(ConfigGate.encodedTable(), 36, 10, 2808), nodeType) && ActivityHelper.mapSize(map3) > 0)
                        ActivityHelper.putAllEntries(BeijugeCrypto.dialogMapOf(this), map3);
                    // A child with a first child also adds its element name, mapped to that first
                    // child's trimmed value. For a child named a whose first child's value is " x
                    // ", the entry is a→"x". It is appended as a one-entry map for contacts or put
                    // straight into the dialog map.
                    if(ActivityHelper.firstChildOf(ActivityHelper.itemAt(list1, k1)) != null)
                    {
                        if(DialogHelper.textEquals(ConfigGate.decodeChars(ConfigGate.encodedTable(), 46, 13, 568), nodeType))
                        {
                            HashMap map2 = new HashMap();
                            ActivityHelper.putEntry(map2, ActivityHelper.nodeNameOf(ActivityHelper.itemAt(list1, k1)), DialogHelper.trimText(BeijugeCrypto.nodeValueOf(ActivityHelper.firstChildOf(ActivityHelper.itemAt(list1, k1)))));
                            DialogHelper.addEntry(ConfigGate.contactsOf(this), map2);
                        }
                        if(DialogHelper.textEquals(DialogHelper.decodeSegment(ConfigGate.encodedTable(), 59, 10, 3065), nodeType))
                            ActivityHelper.putEntry(BeijugeCrypto.dialogMapOf(this), ActivityHelper.nodeNameOf(ActivityHelper.itemAt(list1, k1)), DialogHelper.trimText(BeijugeCrypto.nodeValueOf(ActivityHelper.firstChildOf(ActivityHelper.itemAt(list1, k1)))));
                    }
                }
            }

        }
    }
}
