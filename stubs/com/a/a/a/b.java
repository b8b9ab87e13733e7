/*
 * Stand-in for the rule library com.a.a.a, which no registry serves: the parser that runs a list
 * of rules (a) over an XML stream on the platform's namespace-aware SAX parser, handing each rule
 * the user object.
 */
package com.a.a.a;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

public final class b extends DefaultHandler {
    private final List rules;
    private final Object userObject;
    private final ArrayList paths = new ArrayList();
    // One entry an open element: the text gathered for its TEXT rules, or null when it has none.
    private final ArrayList texts = new ArrayList();

    public b(List rules, Object userObject) {
        this.rules = rules;
        this.userObject = userObject;
    }

    public void a(InputStream in) throws IOException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            factory.newSAXParser().parse(in, this);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    private static String name(String uri, String localName) {
        return uri == null || uri.length() == 0 ? localName : "[" + uri + "]" + localName;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        String parent = paths.isEmpty() ? "" : (String) paths.get(paths.size() - 1);
        String path = parent + "/" + name(uri, localName);
        paths.add(path);
        StringBuilder text = null;
        for (int r = 0; r < rules.size(); r++) {
            a rule = (a) rules.get(r);
            if (!rule.path.equals(path))
                continue;
            if (rule.type == c.ATTRIBUTE) {
                for (int i = 0; i < rule.attributes.length; i++) {
                    String attribute = rule.attributes[i];
                    int end = attribute.indexOf(']');
                    rule.a(i, attribute.startsWith("[") && end != -1
                            ? attrs.getValue(attribute.substring(1, end), attribute.substring(end + 1))
                            : attrs.getValue("", attribute), userObject);
                }
            } else if (rule.type == c.TAG) {
                rule.a(true, userObject);
            } else {
                text = new StringBuilder();
            }
        }
        texts.add(text);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        for (int i = 0; i < texts.size(); i++)
            if (texts.get(i) != null)
                ((StringBuilder) texts.get(i)).append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String path = (String) paths.remove(paths.size() - 1);
        StringBuilder text = (StringBuilder) texts.remove(texts.size() - 1);
        for (int r = 0; r < rules.size(); r++) {
            a rule = (a) rules.get(r);
            if (!rule.path.equals(path))
                continue;
            if (rule.type == c.TEXT)
                rule.a(text.toString().trim(), userObject);
            else if (rule.type == c.TAG)
                rule.a(false, userObject);
        }
    }
}
