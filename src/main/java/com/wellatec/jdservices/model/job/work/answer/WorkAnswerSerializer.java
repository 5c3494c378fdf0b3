package com.wellatec.jdservices.model.job.work.answer;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.model.job.work.question.WorkQuestion;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.LinkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializer for a {@link WorkAnswer}.
 */
public class WorkAnswerSerializer implements JsonSerializer<WorkAnswer> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    /**
     * Built from the parser builder without known parsers, so toJsonTree here does not route back
     * into this serializer and recurse.
     */
    private final Gson mGson;
    private Environment mEnvironment;

    /**
     * Creates a new instance of a {@link WorkAnswerSerializer}.
     */
    public WorkAnswerSerializer(final Environment environment) {
        mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();
        mEnvironment = environment;
    }

    /**
     * Rewrites the answer's own link list as a side effect: each nested object that is set
     * replaces any existing link of the same rel, so serializing twice never yields duplicate
     * links.
     */
    @Override
    public JsonElement serialize(WorkAnswer workAnswer, Type type, JsonSerializationContext jsonSerializationContext) {
        final WorkQuestion workQuestion = workAnswer.getWorkQuestion();
        // This is the list held by the answer; adding to it mutates the answer, and it must be
        // modifiable.
        List<Link> workAnswerLinks = workAnswer.getLinks();
        if (workQuestion != null) {
            // A null ID is still passed to the builder; no check is made here.
            String workQuestionUUID = workQuestion.getId();
            final Link workQuestionLink = LinkBuilderFactory.createBuilderWithRel("workQuestion", mEnvironment)
                    .withSegment("workQuestions")
                    .withValue(workQuestionUUID)
                    .build();
            // The old link is removed before adding so at most one "workQuestion" link remains.
            workAnswerLinks = removeLinkByRelation(workAnswerLinks, "workQuestion");
            workAnswerLinks.add(workQuestionLink);
        }

        final PossibleAnswer possibleAnswer = workAnswer.getPossibleAnswer();
        if (possibleAnswer != null) {
            final String possibleWorkAnswerId = possibleAnswer.getId();
            final Link possibleWorkAnswerLink = LinkBuilderFactory.createBuilderWithRel("possibleWorkAnswer", mEnvironment)
                    .withSegment("possibleWorkAnswers")
                    .withValue(possibleWorkAnswerId)
                    .build();
            // The same replace step as above keeps a single "possibleWorkAnswer" link.
            workAnswerLinks = removeLinkByRelation(workAnswerLinks, "possibleWorkAnswer");
            workAnswerLinks.add(possibleWorkAnswerLink);
        }

        LOG.debug("Calculated the links of the work answer: " + workAnswerLinks);
        // Stores the same list back; needed when the remove helper returns a different list.
        workAnswer.setLinks(workAnswerLinks);

        // Serialized after the links are set so they appear in the JSON output.
        return mGson.toJsonTree(workAnswer);
    }

    /**
     * Finds the link with given rel in the given list and removes it.
     *
     * @param links        List where the correct link needs to be deleted.
     * @param linkRelation The link relation of the link which should be removed.
     * @return The list of the passed in links with deleted entry of the relation.
     */
    private List<Link> removeLinkByRelation(List<Link> links, @NonNull String linkRelation) {
        final Link linkForRel = LinkUtil.findLinkForRel(linkRelation, links);
        // When no link carries the rel, the list is returned unchanged.
        if (linkForRel != null) {
            links.remove(linkForRel);
        }
        return links;
    }
}
