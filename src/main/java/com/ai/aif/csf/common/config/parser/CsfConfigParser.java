/*
 * Reads a CSF XML configuration into a tree of plain beans using Commons Digester. getInstance
 * creates a parser and opens the file either through the Amber config service or from the
 * classpath. A Digester rule set then maps each element path to a nested class, copies attributes
 * and child-element text into bean properties, and attaches each child to its parent when the
 * child element closes. The resulting Csf root holds categories by trimmed name. Each Category
 * flattens its own items and its child-category items into one string map, and also keeps its
 * servlets, filters and modules.
 */
package com.ai.aif.csf.common.config.parser;

import com.ai.aif.amber.core.GetFilesPathValue;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.Digester;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

public class CsfConfigParser
{
  /**
   * Read once when the class loads. Boolean.valueOf accepts only "true", in any letter case, so an
   * unset property or any other value loads the file from the classpath instead.
   */
  private static final boolean USE_AMBER = Boolean.valueOf(System.getProperty("csf.use.amber", "false"));
  private static final transient Log LOGGER = LogFactory.getLog(CsfConfigParser.class);

  /**
   * Root of the parsed tree. Only parse(InputStream) assigns it, and it stays null until then.
   */
  private Csf csf = null;

  public Csf getCsf()
  {
    return this.csf;
  }

  /**
   * Each call builds and parses a new parser, with no caching, so every call reads the file again.
   * A parser returned from here always has csf set, because parse either assigns it or throws.
   */
  public static CsfConfigParser getInstance(String path) throws CsfException {
    CsfConfigParser parser = new CsfConfigParser();
    parser.parse(path);
    return parser;
  }

  private void parse(String path) throws CsfException {
    InputStream in = null;
    try {
      if (USE_AMBER)
      {
        in = GetFilesPathValue.getInstance().getInputStreamConfig(path);
      }
      else {
        in = FileUtils.loadFileFromClasspath(path);
      }
      parse(in);
    } catch (Exception e) {
      throw new CsfException(CsfError.FILE_PARSE_ERROR, new Object[] { path }, e);
    } finally {
      // This runs even when opening the stream threw and in is still null, which is why
      // closeQuietly checks for null.
      closeQuietly(in);
    }
  }

  /**
   * Digester creates an object when a matching element starts and pushes it on its stack, then
   * pops it when the element ends. An addSetNext rule calls the named method on the object below
   * on the stack, passing the popped child, at the child's end tag. So each child is fully
   * populated before its parent receives it.
   */
  private void parse(InputStream in) throws IOException, SAXException, ParserConfigurationException
  {
    Digester digester = new Digester();
    // The rule classes are named as strings, so Digester resolves them through this class loader.
    digester.setClassLoader(Thread.currentThread().getContextClassLoader());
    digester.setValidating(false);
    // Do not resolve external entities from the configuration document
    digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
    digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // Csf is created first and sits at the bottom of the stack, which is why digester.parse
    // returns it as the root.
    digester.addObjectCreate("Csf", Csf.class.getName());
    digester.addSetProperties("Csf");

    digester.addObjectCreate("Csf/Category", Category.class.getName());
    digester.addSetProperties("Csf/Category");

    digester.addObjectCreate("Csf/Category/Item", Item.class.getName());
    digester.addSetProperties("Csf/Category/Item");

    // ChildCategory only groups items. When its element ends, addChildCategory copies its items
    // into the parent Category's map, so no separate child object is kept.
    digester.addObjectCreate("Csf/Category/ChildCategory", ChildCategory.class.getName());
    digester.addSetProperties("Csf/Category/ChildCategory");
    digester.addObjectCreate("Csf/Category/ChildCategory/Item", Item.class.getName());
    digester.addSetProperties("Csf/Category/ChildCategory/Item");

    // An Item's name comes from an attribute through addSetProperties, while value and description
    // come from child-element text. For example, <Item name="a;b"><value> x </value></Item> ends
    // up in Category.addItem as keys "a" and "b", both mapped to "x".
    digester.addBeanPropertySetter("Csf/Category/Item/value", "value");
    digester.addBeanPropertySetter("Csf/Category/Item/description", "description");
    digester.addBeanPropertySetter("Csf/Category/ChildCategory/Item/value", "value");
    digester.addBeanPropertySetter("Csf/Category/ChildCategory/Item/description", "description");
    digester.addSetNext("Csf/Category", "addCategory", Category.class.getName());
    digester.addSetNext("Csf/Category/Item", "addItem", Item.class.getName());

    digester.addSetNext("Csf/Category/ChildCategory", "addChildCategory", ChildCategory.class.getName());

    digester.addSetNext("Csf/Category/ChildCategory/Item", "addItem", Item.class.getName());

    // Only one servlets element per Category is accepted. A second one makes addServlets throw,
    // and parse(String) wraps that failure.
    digester.addObjectCreate("Csf/Category/servlets", CsfConfigParser.Servlets.class.getName());
    digester.addSetProperties("Csf/Category/servlets");
    digester.addObjectCreate("Csf/Category/servlets/servlet", CsfConfigParser.Servlet.class.getName());
    digester.addSetProperties("Csf/Category/servlets/servlet");
    digester.addBeanPropertySetter("Csf/Category/servlets/servlet/servlet-class", "servletClass");
    digester.addBeanPropertySetter("Csf/Category/servlets/servlet/servlet-mapping", "servletMapping");
    digester.addSetNext("Csf/Category/servlets", "addServlets", CsfConfigParser.Servlets.class.getName());
    digester.addSetNext("Csf/Category/servlets/servlet", "addServlet", CsfConfigParser.Servlet.class.getName());

    digester.addObjectCreate("Csf/Category/filters", CsfConfigParser.Filters.class.getName());
    digester.addSetProperties("Csf/Category/filters");
    digester.addObjectCreate("Csf/Category/filters/filter", CsfConfigParser.Filter.class.getName());
    digester.addSetProperties("Csf/Category/filters/filter");
    digester.addBeanPropertySetter("Csf/Category/filters/filter/filter-class", "filterClass");
    digester.addBeanPropertySetter("Csf/Category/filters/filter/filter-mapping", "filterMapping");
    digester.addSetNext("Csf/Category/filters", "addFilters", CsfConfigParser.Filters.class.getName());
    digester.addSetNext("Csf/Category/filters/filter", "addFilter", CsfConfigParser.Filter.class.getName());

    // Unlike servlets and filters, a Modules element is linked to its Category at the start of the
    // element's processing order, but because addSetNext still fires at the end tag, the Modules
    // object already holds its binders when it is attached.
    digester.addObjectCreate("Csf/Category/Modules", CsfConfigParser.Modules.class.getName());
    digester.addSetProperties("Csf/Category/Modules");
    digester.addSetNext("Csf/Category/Modules", "addModules", CsfConfigParser.Modules.class.getName());
    digester.addObjectCreate("Csf/Category/Modules/Binder", CsfConfigParser.Binder.class.getName());
    digester.addSetProperties("Csf/Category/Modules/Binder");
    digester.addObjectCreate("Csf/Category/Modules/Binder/BindItem", CsfConfigParser.BindItem.class.getName());
    digester.addSetProperties("Csf/Category/Modules/Binder/BindItem");
    // A Property may give name and value either as attributes, through addSetProperties, or as
    // nested <name> and <value> child elements, through the two addSetNestedProperties rules
    // below.
    digester.addObjectCreate("Csf/Category/Modules/Binder/BindItem/Property", CsfConfigParser.BindProperty.class.getName());
    digester.addSetProperties("Csf/Category/Modules/Binder/BindItem/Property");
    digester.addSetNestedProperties("Csf/Category/Modules/Binder/BindItem/Property", "name", "name");

    digester.addSetNestedProperties("Csf/Category/Modules/Binder/BindItem/Property", "value", "value");
    digester.addSetNext("Csf/Category/Modules/Binder", "addBinder", CsfConfigParser.Binder.class.getName());
    digester.addSetNext("Csf/Category/Modules/Binder/BindItem", "addItem", CsfConfigParser.BindItem.class.getName());

    digester.addSetNext("Csf/Category/Modules/Binder/BindItem/Property", "addProperty", CsfConfigParser.BindProperty.class.getName());

    this.csf = ((Csf)digester.parse(in));
  }

  /**
   * An IOException from close is logged and swallowed, so it cannot replace the parse result or
   * the CsfException already being thrown.
   */
  private void closeQuietly(InputStream in) {
    if (in == null)
      return;
    try {
      in.close();
    } catch (IOException e) {
      LOGGER.error("关闭文件失败。", e);
    }
  }

  public static class Category
  {
    private String name;
    private String description;
    /**
     * Holds trimmed keys and trimmed values taken from both direct items and merged child
     * categories.
     */
    private Map<String, String> items = new HashMap();
    private CsfConfigParser.Servlets servlets = null;
    private CsfConfigParser.Filters filters = null;

    /**
     * Starts as an empty Modules, so getModules is never null even without a Modules element.
     * Servlets and filters, by contrast, stay null when their element is absent.
     */
    private CsfConfigParser.Modules modules = new CsfConfigParser.Modules();

    public CsfConfigParser.Servlets getServlets()
    {
      return this.servlets;
    }

    public void addServlets(CsfConfigParser.Servlets servlets) {
      if (this.servlets != null) {
        throw new RuntimeException("存在多个<servlets>标签");
      }

      this.servlets = servlets;
    }

    public CsfConfigParser.Filters getFilters() {
      return this.filters;
    }

    public void addFilters(CsfConfigParser.Filters filters) {
      if (this.filters != null) {
        throw new RuntimeException("存在多个<filters>标签");
      }
      this.filters = filters;
    }

    public void addModules(CsfConfigParser.Modules modules) {
      // There is no duplicate check here: a later Modules element replaces the earlier one
      // together with all of its binders.
      this.modules = modules;
    }

    public CsfConfigParser.Modules getModules() {
      return this.modules;
    }

    public void addChildCategory(CsfConfigParser.ChildCategory child) {
      // Map order of events decides conflicts. A child's keys overwrite the same keys added
      // earlier to this category, and items that appear after the child overwrite the child's
      // keys.
      this.items.putAll(child.items);
    }

    public void addItem(CsfConfigParser.Item item)
    {
      // Each Item needs a name. Commons-lang split treats adjacent separators as one and drops
      // empty tokens, so a name of "a;;b" with value " v " stores "a" -> "v" and "b" -> "v".
      String[] ss = StringUtils.split(StringUtils.trim(item.getName()), ";");
      for (String s : ss)
        this.items.put(StringUtils.trim(s), StringUtils.trim(item.getValue()));
    }

    public String getItem(String name) {
      // The lookup name is trimmed to match the stored keys. getItem(null) returns null, because
      // trim(null) is null and no null key is stored.
      return this.items.get(StringUtils.trim(name));
    }

    public Map<String, String> getItems() {
      return this.items;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getDescription() {
      return this.description;
    }

    public void setDescription(String description) {
      this.description = description;
    }
  }

  /**
   * Holds items only until the parent Category copies them. Its name and description are kept but
   * not carried over by addChildCategory.
   */
  public static class ChildCategory
  {
    private String name;
    private String description;
    private Map<String, String> items = new HashMap();

    public void addItem(CsfConfigParser.Item item)
    {
      String[] ss = StringUtils.split(StringUtils.trim(item.getName()), ";");
      for (String s : ss)
        this.items.put(StringUtils.trim(s), StringUtils.trim(item.getValue()));
    }

    public String getItem(String name) {
      return this.items.get(StringUtils.trim(name));
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getDescription() {
      return this.description;
    }

    public void setDescription(String description) {
      this.description = description;
    }
  }

  /**
   * Stores the raw, untrimmed strings. Trimming and the splitting of the name on ";" are done by
   * Category and ChildCategory.
   */
  public static class Item
  {
    private String name;
    private String value;
    private String description;

    public String getName()
    {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String getDescription() {
      return this.description;
    }

    public void setDescription(String description) {
      this.description = description;
    }
  }

  public static class Csf
  {
    private Map<String, CsfConfigParser.Category> categories = new HashMap();

    public void addCategory(CsfConfigParser.Category category)
    {
      // Categories are keyed by their trimmed name, and a later category with the same name
      // replaces the earlier one.
      this.categories.put(StringUtils.trim(category.getName()), category);
    }

    public CsfConfigParser.Category getCategory(String name) {
      return this.categories.get(StringUtils.trim(name));
    }
  }

  public static class Binder
  {
    public static final String XPATH = "Csf/Category/Modules/Binder";
    private String name;
    private String impl;
    private Map<String, CsfConfigParser.BindItem> bindItems = new HashMap();

    public String getName()
    {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getImpl() {
      return this.impl;
    }

    public void setImpl(String impl) {
      this.impl = impl;
    }

    public void addItem(CsfConfigParser.BindItem item) {
      // The key is the BindItem name exactly as written, untrimmed, unlike category keys. A later
      // item with the same name replaces the earlier one.
      this.bindItems.put(item.getName(), item);
    }

    public Map<String, CsfConfigParser.BindItem> getItems() {
      return this.bindItems;
    }

    public CsfConfigParser.BindItem findItem(String key) {
      return this.bindItems.get(key);
    }
  }

  public static class Modules
  {
    public static final String XPATH = "Csf/Category/Modules";
    private Map<String, CsfConfigParser.Binder> binders = new HashMap();

    public void addBinder(CsfConfigParser.Binder binder) {
      // Binders are keyed by their untrimmed name, so a later Binder with the same name in one
      // Modules replaces the earlier one.
      this.binders.put(binder.getName(), binder);
    }

    public Map<String, CsfConfigParser.Binder> getBinders() {
      return this.binders;
    }
  }

  public static class BindItem
  {
    public static final String XPATH = "Csf/Category/Modules/Binder/BindItem";
    private String name;
    private String to;
    private String type;
    private Map<String, CsfConfigParser.BindProperty> properties = new HashMap();

    public String getName()
    {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getTo() {
      return this.to;
    }

    public void setTo(String to) {
      this.to = to;
    }

    public String getType() {
      return this.type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void addProperty(CsfConfigParser.BindProperty property) {
      this.properties.put(property.getName(), property);
    }

    /**
     * The default is returned both when the key is missing and when the value is null, empty or
     * whitespace. For example, a Property with value "  " makes getProperty(key, "10") return
     * "10".
     */
    public String getProperty(String key, String defaultValue) {
      CsfConfigParser.BindProperty bProperty = this.properties.get(key);
      if ((bProperty != null) && (StringUtils.isNotBlank(bProperty.getValue()))) {
        return bProperty.getValue();
      }
      return defaultValue;
    }

    public Map<String, CsfConfigParser.BindProperty> getProperties() {
      return this.properties;
    }
  }

  public static class BindProperty
  {
    public static final String XPATH = "Csf/Category/Modules/Binder/BindItem/Property";
    private String name;
    private String value;
    private List<String> values = new ArrayList();

    public String getName()
    {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    /**
     * Despite the setter name, each call appends one entry to the list instead of replacing it, so
     * repeated values accumulate in call order.
     */
    public void setValues(String value) {
      this.values.add(value);
    }

    public List<String> getValues() {
      return this.values;
    }
  }

  public static class Filter
  {
    private String filterClass;
    private String filterMapping;

    public Filter()
    {
    }

    /**
     * Unlike the setters, this constructor stores its arguments untrimmed. So new Filter(" a",
     * "/x") is not equal to a Filter whose class was set through setFilterClass(" a").
     */
    public Filter(String filterClass, String filterMapping)
    {
      this.filterClass = filterClass;
      this.filterMapping = filterMapping;
    }

    public String getFilterClass() {
      return this.filterClass;
    }

    public void setFilterClass(String filterClass) {
      this.filterClass = StringUtils.trim(filterClass);
    }

    public String getFilterMapping() {
      return this.filterMapping;
    }

    public void setFilterMapping(String filterMapping) {
      this.filterMapping = StringUtils.trim(filterMapping);
    }

    @Override
    public int hashCode()
    {
      // Uses the usual multiply-by-31 combination over both fields, with null counted as 0, so it
      // agrees with equals.
      int prime = 31;
      int result = 1;
      result = prime * result + (this.filterClass == null ? 0 : this.filterClass.hashCode());
      result = prime * result + (this.filterMapping == null ? 0 : this.filterMapping.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj)
    {
      // Fields are compared null-safely, and the exact-class check means an instance of a subclass
      // is never equal to a plain Filter.
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      CsfConfigParser.Filter other = (CsfConfigParser.Filter)obj;
      if (this.filterClass == null) {
        if (other.filterClass != null)
          return false;
      }
      else if (!this.filterClass.equals(other.filterClass)) {
        return false;
      }
      if (this.filterMapping == null) {
        if (other.filterMapping != null)
          return false;
      }
      else if (!this.filterMapping.equals(other.filterMapping)) {
        return false;
      }
      return true;
    }

    @Override
    public String toString()
    {
      // The leading newline makes a printed list of filters show one entry per line.
      return "\n<filterClass=" + this.filterClass + ", filterMapping=" + this.filterMapping + ">";
    }
  }

  public static class Filters
  {
    /**
     * Keeps filters in document order, and keeps duplicates too, since it is a list rather than a
     * set.
     */
    private List<CsfConfigParser.Filter> filters = new ArrayList();

    public void addFilter(CsfConfigParser.Filter filter)
    {
      this.filters.add(filter);
    }

    public List<CsfConfigParser.Filter> getFilters() {
      return this.filters;
    }
  }

  public static class Servlet
  {
    private String servletClass;
    private String servletMapping;

    public Servlet()
    {
    }

    /**
     * As with Filter, this constructor skips the trimming that the setters apply, which affects
     * equals and hashCode.
     */
    public Servlet(String servletClass, String servletMapping)
    {
      this.servletClass = servletClass;
      this.servletMapping = servletMapping;
    }

    public String getServletClass() {
      return this.servletClass;
    }

    public void setServletClass(String servletClass) {
      this.servletClass = StringUtils.trim(servletClass);
    }

    public String getServletMapping() {
      return this.servletMapping;
    }

    public void setServletMapping(String servletMapping) {
      this.servletMapping = StringUtils.trim(servletMapping);
    }

    @Override
    public int hashCode()
    {
      int prime = 31;
      int result = 1;
      // Follows the same null-safe 31-multiplier scheme as Filter and is consistent with equals
      // below.
      result = prime * result + (this.servletClass == null ? 0 : this.servletClass.hashCode());
      result = prime * result + (this.servletMapping == null ? 0 : this.servletMapping.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      CsfConfigParser.Servlet other = (CsfConfigParser.Servlet)obj;
      if (this.servletClass == null) {
        if (other.servletClass != null)
          return false;
      }
      else if (!this.servletClass.equals(other.servletClass)) {
        return false;
      }
      if (this.servletMapping == null) {
        if (other.servletMapping != null)
          return false;
      }
      else if (!this.servletMapping.equals(other.servletMapping)) {
        return false;
      }
      return true;
    }

    @Override
    public String toString()
    {
      // The leading newline puts each servlet on its own line when a list of them is printed.
      return "\n<servletClass=" + this.servletClass + ", servletMapping=" + this.servletMapping + ">";
    }
  }

  public static class Servlets
  {
    /**
     * Servlets are kept in document order, and duplicate entries are not removed.
     */
    private List<CsfConfigParser.Servlet> servlets = new ArrayList();

    public List<CsfConfigParser.Servlet> getServlets()
    {
      return this.servlets;
    }

    public void addServlet(CsfConfigParser.Servlet s)
    {
      this.servlets.add(s);
    }
  }
}
